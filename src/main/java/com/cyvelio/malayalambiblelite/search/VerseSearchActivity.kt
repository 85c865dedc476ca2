/*
 * Sets the verse search layout through DataBindingUtil and does nothing more; the returned binding
 * is not kept.
 */
package com.cyvelio.malayalambiblelite.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyvelio.malayalambiblelite.R

class VerseSearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_verse_search)
    }
}
