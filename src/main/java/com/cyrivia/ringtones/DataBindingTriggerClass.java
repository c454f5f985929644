/*
 * An empty public class with no fields, methods or behavior.
 */
package com.cyrivia.ringtones;

public class DataBindingTriggerClass {}
