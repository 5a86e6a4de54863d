/*
 * Static wrappers around the default EventBus singleton for registering, unregistering and posting
 * EventMessage objects. Every call goes through getEventBus, so all callers share one bus. The int
 * overloads build the message from a type code and an optional payload.
 */
package com.draratra.common.eventbus;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusAbs {


    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    public static void register(Object subscriber) {
        getEventBus().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        getEventBus().unregister(subscriber);
    }

    /**
     * The bus keeps sticky posts and delivers them to subscribers that register later; ordinary
     * posts reach only current subscribers.
     */
    public static void post(EventMessage message, boolean isSticky) {
        if (isSticky) {
            getEventBus().postSticky(message);
        } else {
            getEventBus().post(message);
        }
    }


    /**
     * 发送消息
     *
     * @param contentType 发给消息对象的type
     */
    public static void post(int contentType) {
        // Sends a non-sticky message with a null payload.
        post(contentType, null, false);
    }

    /**
     * @param contentType 发给消息对象的type
     * @param object      发给消息对象的obj，对象
     * @param isSticky    是否粘性事件
     */
    public static void post(int contentType, Object object, boolean isSticky) {
        // The message is raw-typed, so obj accepts any object.
        EventMessage message = new EventMessage();
        message.what = contentType;
        message.obj = object;
        post(message, isSticky);
    }
}
