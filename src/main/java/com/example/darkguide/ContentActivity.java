/*
 * Shows one guide entry, an image with a title and body, chosen by the index the caller puts under
 * KEY_EXTRA; StepsActivity passes 0 to 3. init must run before showContents so the views are found
 * before text and image are set.
 */
package com.example.darkguide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ContentActivity extends AppCompatActivity {

    private int[] images = {R.drawable.pic1, R.drawable.pic1, R.drawable.pic1, R.drawable.pic1};

    private TextView textView_bodies, textView_titles;
    private ImageView imageView;
    private int position = 0;
    public static final String KEY_EXTRA = "key_extra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        WelcomeActivity.showLoading(this);
        init();
        // A missing extra falls back to entry 0.
        position = getIntent().getIntExtra(KEY_EXTRA, 0);
        showContents();
    }

    private void showContents() {
        // Clamps the index into the images range: with four images, 7 becomes 3 and -2 becomes 0.
        // The same index then reads Utils.bodies and Utils.titles.
        if (position >= images.length - 1) {
            position = images.length - 1;
        }
        if (position <= 0) {
            position = 0;
        }
        imageView.setImageResource(images[position]);
        textView_bodies.setText(Utils.bodies[position]);
        textView_titles.setText(Utils.titles[position]);
    }

    private void init() {
        textView_bodies = findViewById(R.id.text_view_content);
        textView_titles = findViewById(R.id.text_view_title);
        imageView = findViewById(R.id.image_view_content);
    }
}
