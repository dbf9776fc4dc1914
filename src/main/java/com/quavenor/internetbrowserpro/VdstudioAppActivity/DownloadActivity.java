/*
 * Lists the name of every entry in the folder given by MyApplication.getDownloadPath, folders
 * included, read once in onCreate.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.quavenor.internetbrowserpro.VdstudioAppUtils.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the files in the download folder, by name.
 */
public class DownloadActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        File[] files = new File(MyApplication.getDownloadPath()).listFiles();
        // listFiles returns null when the path is not a readable directory, and the list then
        // shows empty.
        if (files != null) {
            for (File file : files) {
                names.add(file.getName());
            }
        }
        // Natural String order is case-sensitive, so "B.pdf" sorts before "a.pdf".
        Collections.sort(names);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
