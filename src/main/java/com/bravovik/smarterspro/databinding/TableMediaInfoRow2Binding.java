/*
 * Binds one table_media_info_row2 layout, a TableRow holding a name TextView and a value TextView,
 * to typed fields. inflate builds the row and passes it to bind, which resolves both children and
 * throws naming the first one it cannot find.
 */
package com.bravovik.smarterspro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovik.smarterspro.R;

public final class TableMediaInfoRow2Binding implements ViewBinding {
  private final TableRow rootView;

  /**
   * Uses the same name and value ids as TableMediaInfoRow1Binding; only the inflated layout
   * resource differs between the two classes.
   */
  public final TextView name;

  public final TextView value;

  private TableMediaInfoRow2Binding(TableRow rootView, TextView name,
      TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.value = value;
  }

  @Override
  public TableRow getRoot() {
    return rootView;
  }

  public static TableMediaInfoRow2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TableMediaInfoRow2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, and addView runs only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.table_media_info_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TableMediaInfoRow2Binding bind(View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup keeps the missing child's id available to the error path
      // after the block.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casts the root to TableRow, so a layout with another top element throws ClassCastException
      // here.
      return new TableMediaInfoRow2Binding((TableRow) rootView, name, value);
    }
    // getResourceName turns the integer id into its full resource name, such as one ending in
    // id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
