/*
 * Builds a Wi-Fi join QR code in the WIFI: text format from the typed network name and password,
 * then shows the image and its raw text when the show button is pressed.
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

public class WifiQrActivity extends AppCompatActivity {

    private EditText et_name;
    private EditText et_password;
    private TextView tv_content;
    private ImageView iv_qr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi);

        et_name = findViewById(R.id.name);
        et_password = findViewById(R.id.password);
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
        // Prefixes each backslash, semicolon, comma, colon and double quote with a backslash, as
        // the WIFI: format requires. A name a;b therefore becomes a\;b and cannot end the S: field
        // early.
        String name = et_name.getText().toString().replaceAll("([\\\\;,:\"])", "\\\\$1");
        String password = et_password.getText().toString().replaceAll("([\\\\;,:\"])", "\\\\$1");
        // The security type is always WPA, whatever network is entered.
        String qr = "WIFI:T:WPA;S:"+name+";P:"+password+";";
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qr, 150);
        iv_qr.setImageBitmap(bitmap);
        tv_content.setText(qr);

    }

}
