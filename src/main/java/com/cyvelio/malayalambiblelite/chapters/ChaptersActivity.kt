/*
 * Fills two text views from the launching intent's extras, then saves the book id, chapter,
 * chapter count and name through Preferencemanager. getStringExtra returns null for an absent
 * extra, and the text view then shows nothing.
 */
package com.cyvelio.malayalambiblelite.chapters

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyvelio.malayalambiblelite.R
import com.cyvelio.malayalambiblelite.databinding.ActivityChaptersBinding
import com.cyvelio.malayalambiblelite.misc.Preferencemanager

/** Shows the book and chapter opened, and records it as the reading position for Continue. */
class ChaptersActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityChaptersBinding>(this, R.layout.activity_chapters)
        val bookName = intent.getStringExtra("bookName")
        val chapterNum = intent.getStringExtra("chapterNum")
        binding.bookNameTxt.text = bookName
        binding.chapterNumTxt.text = chapterNum

        // Each assignment writes one preference. chapterCount comes only from the intent, so a
        // caller that omits it stores null.
        val preferencemanager = Preferencemanager(this)
        preferencemanager.chapterId = intent.getStringExtra("bookId")
        preferencemanager.chapter = chapterNum
        preferencemanager.chapterCount = intent.getStringExtra("chapterCount")
        preferencemanager.chapterName = bookName
    }
}
