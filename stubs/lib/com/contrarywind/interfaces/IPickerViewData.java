// Stand-in for Android-PickerView's wheel data interface (com.contrarywind), written for this project.
package com.contrarywind.interfaces;

/** An option item that gives the text an options picker shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
