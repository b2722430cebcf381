// Stand-in for the ZXingLite scanner (com.king.zxing): instead of the camera, takes the code's
// text typed in, or decodes the QR code in an image file with zxing core.
package com.king.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sjgjqp.vtbi.R;

import java.util.EnumMap;
import java.util.Map;

/**
 * Returns RESULT_OK with the code's text in CameraScan.SCAN_RESULT: confirm returns the typed
 * text; decode reads the image at the typed path and returns the text of the code found in it.
 * Back returns RESULT_CANCELED.
 */
public class CaptureActivity extends AppCompatActivity {

    /** Largest side the image is sampled down to before decoding. */
    private static final int MAX_SIDE = 1024;

    private EditText textView;
    private EditText imagePathView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxl_capture);
        textView = findViewById(R.id.zxl_et_text);
        imagePathView = findViewById(R.id.zxl_et_image_path);
        findViewById(R.id.zxl_btn_confirm).setOnClickListener(v -> {
            String text = textView.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, R.string.zxl_toast_empty_text, Toast.LENGTH_SHORT).show();
                return;
            }
            finishWith(text);
        });
        findViewById(R.id.zxl_btn_decode).setOnClickListener(v -> {
            String text = decode(imagePathView.getText().toString());
            if (text == null) {
                Toast.makeText(this, R.string.zxl_toast_no_code, Toast.LENGTH_SHORT).show();
                return;
            }
            finishWith(text);
        });
    }

    private void finishWith(String text) {
        Intent data = new Intent();
        data.putExtra(CameraScan.SCAN_RESULT, text);
        setResult(RESULT_OK, data);
        finish();
    }

    /** The text of the code in the image at this path, or null if none is found or it cannot be read. */
    private static String decode(String imagePath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options sampled = new BitmapFactory.Options();
        sampled.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampled.inSampleSize > MAX_SIDE) {
            sampled.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, sampled);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(image, hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
