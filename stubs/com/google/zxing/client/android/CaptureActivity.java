// Stand-in for the scanner screen of zxing's Android client (not served under this name; the camera is a device): a frame handed to it is read with zxing core.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CaptureActivity extends Activity {
    public static final String EXTRA_SCAN_RESULT = "intent_key_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("intent_key_page_title");
        if (title != null) {
            setTitle(title);
        }
        TextView hint = new TextView(this);
        hint.setText(getIntent().getStringExtra("intent_key_hint_text"));
        setContentView(hint);
    }

    /** A camera frame: a code found in it ends the scan with its text; a frame without one leaves the screen scanning. */
    public boolean onFrame(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT, result.getText()));
            finish();
            return true;
        } catch (NotFoundException e) {
            return false;
        }
    }
}
