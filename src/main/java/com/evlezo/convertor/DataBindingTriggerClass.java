package com.evlezo.convertor;

/**
 * Empty class used to trigger data binding code generation.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
