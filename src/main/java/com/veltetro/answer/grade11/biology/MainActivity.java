/*
 * Builds the launcher list in code, labelled "Chapter 0" to "Chapter 34", and on a tap starts the
 * activity whose class name ends in Chapter plus the tapped position.
 */
package com.veltetro.answer.grade11.biology;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: lists the chapter screens, Chapter0 to Chapter34, and opens the one tapped.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Chapter screens are numbered 0 to 34, so this count must match the Chapter activities that
     * exist.
     */
    private static final int CHAPTER_COUNT = 35;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] chapters = new String[CHAPTER_COUNT];
        for (int i = 0; i < CHAPTER_COUNT; i++) chapters[i] = "Chapter " + i;
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, chapters));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is also the chapter number: tapping position 7 starts the
                // class named by the package name plus .chapter.Chapter7.
                startActivity(new Intent().setClassName(MainActivity.this,
                        getPackageName() + ".chapter.Chapter" + position));
            }
        });
        setContentView(listView);
    }
}
