/*
 * One process-wide holder of a list of strings: getInstance returns the same eagerly created
 * object every time, and the list starts empty.
 */
package com.pridanor.chat.view;

import java.util.ArrayList;
import java.util.List;

/** Holds the album of the profile being viewed, for AlbumActivity. */
public class PersonaHomeManager {
    private static final PersonaHomeManager INSTANCE = new PersonaHomeManager();
    private List<String> albumList = new ArrayList<>();

    public static PersonaHomeManager getInstance() {
        return INSTANCE;
    }

    public List<String> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<String> albumList) {
        // Keeps the caller's list itself, not a copy.
        this.albumList = albumList;
    }
}
