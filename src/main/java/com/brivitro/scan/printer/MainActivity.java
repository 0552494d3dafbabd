/*
 * Serves as a menu: five buttons share this activity as their click listener, and onClick maps the
 * clicked view id to the screen that builds the matching QR code, then starts it. Listeners are
 * registered in onCreate after setContentView, because findViewById searches the inflated layout.
 */
package com.brivitro.scan.printer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_wifi).setOnClickListener(this);
        findViewById(R.id.btn_bus).setOnClickListener(this);
        findViewById(R.id.btn_model).setOnClickListener(this);
        findViewById(R.id.btn_phone).setOnClickListener(this);
        findViewById(R.id.btn_site).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids with no case do nothing. Each intent uses the application context and carries no
        // extras, so every target screen starts from empty input.
        switch (v.getId()) {
            case R.id.btn_wifi:
                startActivity(new Intent(getApplicationContext(), WifiQrActivity.class));
                break;
            case R.id.btn_bus:
                startActivity(new Intent(getApplicationContext(), BusQrActivity.class));
                break;
            case R.id.btn_model:
                startActivity(new Intent(getApplicationContext(), ModelQrActivity.class));
                break;
            case R.id.btn_phone:
                startActivity(new Intent(getApplicationContext(), PhoneQrActivity.class));
                break;
            case R.id.btn_site:
                startActivity(new Intent(getApplicationContext(), SiteQrActivity.class));
                break;
        }
    }
}
