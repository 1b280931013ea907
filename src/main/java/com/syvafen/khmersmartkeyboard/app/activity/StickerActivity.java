/*
 * Activity with no layout that only logs a debug line on each resume.
 */
package com.syvafen.khmersmartkeyboard.app.activity;

import android.app.Activity;
import android.util.Log;

public class StickerActivity extends Activity {
  
  @Override
  protected void onResume() {
    super.onResume();
    
    Log.d("StickerActivity", "HIIII");
  }
}
