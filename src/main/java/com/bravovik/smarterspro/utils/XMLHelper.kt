/*
 * get reads the saved username and password, calls xmltv.php synchronously through the Xtream
 * Retrofit service, and streams the XML through a pull parser. A programme element opens a new
 * record with its channel, start and stop attributes. Its title and desc children fill the record,
 * and the closing tag adds it to a local list. The list is stored in postsList only when parsing
 * finishes, so a missing service or a null body leaves the previous value in place.
 */
package com.bravovik.smarterspro.utils

import android.content.Context
import android.util.Xml
import com.bravovik.smarterspro.pojo.XMLTVProgrammePojo
import com.bravovik.smarterspro.webrequest.RetrofitPost
import org.xmlpull.v1.XmlPullParser

// Downloads the panel's XMLTV guide (xmltv.php) and reads its programmes into postsList.
class XMLHelper {

    /**
     * Stays null until the first complete parse, then holds a fresh list on each successful get.
     */
    var postsList: ArrayList<XMLTVProgrammePojo>? = null

    // blocking: call it off the main thread
    fun get(context: Context) {
        val prefs = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        // Missing saved credentials are sent as empty strings. A null body, which Retrofit also
        // gives for a non-2xx status, returns without change.
        val body = Common.retrofitObject(context)?.create(RetrofitPost::class.java)
            ?.epg(prefs.getString(AppConst.LOGIN_PREF_USERNAME, ""), prefs.getString(AppConst.LOGIN_PREF_PASSWORD, ""))
            ?.execute()?.body() ?: return
        val list = ArrayList<XMLTVProgrammePojo>()
        body.byteStream().use { stream ->
            val parser = Xml.newPullParser()
            // A null encoding lets the parser take the charset from the XML declaration.
            parser.setInput(stream, null)
            var programme: XMLTVProgrammePojo? = null
            var event = parser.eventType
            // nextText moves the parser to the end tag of title or desc, so the following next()
            // goes on from there.
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "programme" -> programme = XMLTVProgrammePojo().apply {
                            channel = parser.getAttributeValue(null, "channel")
                            start = parser.getAttributeValue(null, "start")
                            stop = parser.getAttributeValue(null, "stop")
                        }
                        "title" -> programme?.title = parser.nextText()
                        "desc" -> programme?.desc = parser.nextText()
                    }
                } else if (event == XmlPullParser.END_TAG && parser.name == "programme") {
                    // Records are added only at their closing tag, so a programme cut off at the
                    // end of the stream is dropped.
                    programme?.let { list.add(it) }
                    programme = null
                }
                event = parser.next()
            }
        }
        postsList = list
    }
}
