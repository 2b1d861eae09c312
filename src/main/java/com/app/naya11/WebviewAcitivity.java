package com.app.naya11;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Web page screen started with extras Heading and URL.
 */
public class WebviewAcitivity extends AppCompatActivity {
}
