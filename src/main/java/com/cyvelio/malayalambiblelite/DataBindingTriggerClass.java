package com.cyvelio.malayalambiblelite;

/**
 * this class is used to trigger the generation of the androidx library databinding
 * classes from the xml file
 */

public class DataBindingTriggerClass {

}
