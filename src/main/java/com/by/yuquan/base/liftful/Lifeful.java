package com.by.yuquan.base.liftful;

/**
 * Something with a life, such as a screen, that results are meant for only while it lives.
 */
public interface Lifeful {

    boolean isAlive();
}
