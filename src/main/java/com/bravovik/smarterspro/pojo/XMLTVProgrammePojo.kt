package com.bravovik.smarterspro.pojo

// One programme of an XMLTV guide (times as in the file: "yyyyMMddHHmmss +zzzz").
class XMLTVProgrammePojo {
    var channel: String? = null
    var start: String? = null
    var stop: String? = null
    var title: String? = null
    var desc: String? = null
}
