package com.app.naya11.bean;

/**
 * A contest group; the joined-contest list makes one per row without filling it.
 */
public class BeanGroup {
}
