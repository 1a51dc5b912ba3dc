package com.example.status.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that the app opens; its content is not part of this project. */
public class ContactUs extends AppCompatActivity {
}
