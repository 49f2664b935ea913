package org.dorravio.core.rx;

/**
 * <p> 名称：ThreadMode </p>
 * <p> 描述：指定订阅的线程 </p>
 */
public enum ThreadMode {
    /**
     * 当前线程
     */
    CURRENT_THREAD,

    /**
     * 主线程
     */
    MAIN,

    /**
     * 新建线程
     */
    NEW_THREAD
}
