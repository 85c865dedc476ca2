/*
 * Gson target for the daily-verse reply; keys missing from the JSON stay null.
 */
package com.cyvelio.malayalambiblelite.network

class DailyVerseResponse(val status: String?, val adStatus: String?, val data: Data?) {

    class Data(val image: String?, val verse: String?, val chapter: String?)
}
