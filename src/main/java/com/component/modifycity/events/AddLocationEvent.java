package com.component.modifycity.events;

/** Posted when the user asks to add the located city: the add-city screen starts the location. */
public class AddLocationEvent {
    public AddLocationEvent() {
    }
}
