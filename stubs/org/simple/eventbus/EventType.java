// Stand-in for AndroidEventBus' EventType (org.simple.eventbus): an event's class together with its tag.
package org.simple.eventbus;

public final class EventType {
    public static final String DEFAULT_TAG = "default_tag";

    public final Class<?> paramClass;
    public final String tag;

    public EventType(Class<?> paramClass) {
        this(paramClass, DEFAULT_TAG);
    }

    public EventType(Class<?> paramClass, String tag) {
        this.paramClass = paramClass;
        this.tag = tag == null ? DEFAULT_TAG : tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventType)) return false;
        EventType other = (EventType) o;
        return paramClass.equals(other.paramClass) && tag.equals(other.tag);
    }

    @Override
    public int hashCode() {
        return paramClass.hashCode() * 31 + tag.hashCode();
    }

    @Override
    public String toString() {
        return "EventType[" + paramClass.getName() + ", " + tag + "]";
    }
}
