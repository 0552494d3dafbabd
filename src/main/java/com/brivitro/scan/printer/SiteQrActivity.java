/*
 * Builds a label-print QR code carrying a site code and shows the image with its raw text when the
 * show button is pressed; onCreate binds the views first.
 */
package com.brivitro.scan.printer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

public class SiteQrActivity extends AppCompatActivity {

    private EditText et_code;
    private TextView tv_content;
    private ImageView iv_qr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site);

        et_code = findViewById(R.id.code);
        iv_qr = findViewById(R.id.iv_qr);
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.bt_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQR();
            }
        });

    }

    private void showQR(){
        String code = et_code.getText().toString();
        // The code is appended as typed, so an empty field yields siteCode= with no value and a
        // typed '*' becomes another separator.
        String qr = "ztoqr*ztp3*labelPrint*changeSite*siteCode=" +code;
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qr, 150);
        iv_qr.setImageBitmap(bitmap);
        tv_content.setText(qr);

    }

}
