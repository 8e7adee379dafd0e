package com.bravovik.smarterspro.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bravovik.smarterspro.R;
import com.bravovik.smarterspro.utils.AppConst;
import com.bravovik.smarterspro.utils.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** A setting changed through its dialog is saved where the player reads it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Servers servers = new Servers();

    public SettingsTest() throws Exception {
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    @Test
    public void theStreamFormatChosenInItsDialogIsSaved() throws Exception {
        servers.logIn(app);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.cl_stream_format).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_ts)).setChecked(true);
        dialog.findViewById(R.id.btn_exit).performClick();
        Servers.nextStarted(settings, 1);

        assertEquals("ts", Common.INSTANCE.getStreamFormat(app));
        assertEquals("MPEGTS (.ts)", ((TextView) settings.findViewById(R.id.tv_stream_format_status)).getText().toString());
    }
}
