/*
 * Inflates R.layout.main; tolist starts layoutcl by an explicit Intent.
 */
package com.renbetia.bambina.narh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: its one button opens the video list, layoutcl.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }

    /**
     * Public with one View argument, the form an android:onClick attribute needs.
     */
    public void tolist(View view){
        startActivity(new Intent(this,layoutcl.class));
    }
}
