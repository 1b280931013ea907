package com.syvafen.khmersmartkeyboard.app.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvafen.khmersmartkeyboard.databinding.ActivityBlogDetailBinding

/** Shows a blog post; MainActivity starts it with the "blog_id" extra of a notification. */
class BlogDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityBlogDetailBinding.inflate(layoutInflater).root)
    }
}
