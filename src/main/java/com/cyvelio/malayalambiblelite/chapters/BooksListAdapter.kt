/*
 * Shows book names in a RecyclerView through ListAdapter, which diffs each submitted list off the
 * main thread and rebinds only changed rows. Each row's binding exposes the name TextView. A tap
 * starts ChaptersActivity with string extras, numbering the book across both testaments.
 */
package com.cyvelio.malayalambiblelite.chapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.malayalambiblelite.R
import com.cyvelio.malayalambiblelite.databinding.BooksListItemBinding

/**
 * One testament's book names; type "0" is the Old Testament, "1" the New. A tap opens the book at
 * its first chapter.
 */
class BooksListAdapter(private val type: String, list: ArrayList<String>) :
    ListAdapter<String, BooksListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
        /**
         * A row's identity and content are both its name, so two equal names count as one
         * unchanged item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }) {

    class ViewHolder(val binding: BooksListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.books_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bookName = getItem(position)
        holder.binding.bookName.text = bookName
        /**
         * Example: the Old list at position 1 gives bookId 2, and the New list at position 0 gives
         * 39 + 0 + 1 = 40. Any type other than "0" counts as New.
         */
        holder.itemView.setOnClickListener {
            // Books are numbered through the whole Bible: the New Testament follows the 39 old books.
            val bookId = if (type == "0") position + 1 else 39 + position + 1
            // Every book opens at chapter "1"; ChaptersActivity reads these extras back with
            // getStringExtra.
            it.context.startActivity(
                Intent(it.context, ChaptersActivity::class.java)
                    .putExtra("bookId", bookId.toString())
                    .putExtra("chapterNum", "1")
                    .putExtra("bookName", bookName)
            )
        }
    }
}
