/*
 * Builds a label-print QR code that carries a busType value, then shows both the image and its raw
 * text. The value comes from the model text field when that field is non-empty. Otherwise it comes
 * from the field model, which the spinner listener overwrites with the selected row index as a
 * decimal string. onCreate binds the views before initSpinner runs, and showQR runs only from the
 * show button, so both the views and the spinner choice are in place when it reads them.
 */
package com.brivitro.scan.printer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

public class BusQrActivity extends AppCompatActivity {

    private Spinner spinner;
    private EditText et_model;
    private TextView tv_content;
    private ImageView iv_qr;

    /**
     * Index of the chosen spinner row as text; it starts at "0" to match the row selected in
     * initSpinner.
     */
    private String model = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus);

        spinner = findViewById(R.id.spinner);
        et_model = findViewById(R.id.model);
        iv_qr = findViewById(R.id.iv_qr);
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.bt_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQR();
            }
        });

        initSpinner();

    }

    private void initSpinner(){
        String[] array = {"中通退改","唯品会大客户","中通转单","原单打印"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner,array);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        spinner.setPrompt("请选择打印模板");
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position, not the label: picking the third row gives "2", so the code
                // ends in busType=2.
                model = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showQR(){
        // Typed text overrides the spinner; only an empty field falls back to the stored index.
        String model = et_model.getText().toString();
        if(TextUtils.isEmpty(model)){
            model = this.model;
        }
        String qr = "ztoqr*ztp3*labelPrint*changeBusType*busType=" + model;
        // Encodes synchronously on the UI thread at size 150.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qr, 150);
        iv_qr.setImageBitmap(bitmap);
        tv_content.setText(qr);

    }
}
