/*
 * Sets the home layout through data binding and inflates the main options menu; returning true
 * from onCreateOptionsMenu makes that menu show. Only the remove_ads item is handled here, by
 * handing it to the HomeFragment inside the layout.
 */
package com.cyvelio.malayalambiblelite

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyvelio.malayalambiblelite.ui.home.HomeFragment

/** The launcher: hosts HomeFragment, and offers the rewarded video that turns ads off. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_main)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items go to the default handling. The cast throws if home_fragment is absent or
        // holds another fragment type.
        if (item.itemId != R.id.remove_ads) return super.onOptionsItemSelected(item)
        (supportFragmentManager.findFragmentById(R.id.home_fragment) as HomeFragment).disableAdDialog()
        return true
    }
}
