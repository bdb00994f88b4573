// Stand-in for the date/wheel picker library's item listener (com.example.liangmutian.mypicker):
// told the index a wheel settles on after the user moves it.
package com.example.liangmutian.mypicker.newpicker.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
