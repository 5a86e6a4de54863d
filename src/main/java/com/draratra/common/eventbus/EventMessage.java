package com.draratra.common.eventbus;

/**
 * 发送消息实体类，用于封装EventBus需要传递的数据
 */

public class EventMessage<T> {
    /**
     * 发给消息对象的int what
     */
    public int what;
    /**
     * 发给消息对象的 object
     */
    public T obj;
}
