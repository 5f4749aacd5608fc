/*
 * Declares an empty public class with no fields or methods.
 */
package com.vallalix.lib_business_ui.video;

public class MyFileNameGenerator {
}
