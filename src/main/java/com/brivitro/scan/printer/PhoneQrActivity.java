/*
 * Builds a label-print QR code carrying a user code and a phone number, and shows the image with
 * its raw text once the show button is pressed.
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

public class PhoneQrActivity extends AppCompatActivity {

    private EditText et_code;
    private EditText et_phone;
    private TextView tv_content;
    private ImageView iv_qr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);

        et_code = findViewById(R.id.code);
        et_phone = findViewById(R.id.phone);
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
        String userCode = et_code.getText().toString();
        String phone = et_phone.getText().toString();
        // Both values go in verbatim, with '*' separating the fields. Nothing is escaped or
        // checked, so an empty input gives userCode= with no value, and a '*' typed in either
        // field adds an extra separator.
        String qr = "ztoqr*ztp3*labelPrint*changeEmp*userCode="+userCode+"*phone="+phone;
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qr, 150);
        iv_qr.setImageBitmap(bitmap);
        tv_content.setText(qr);

    }

}
