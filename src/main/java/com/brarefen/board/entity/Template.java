package com.brarefen.board.entity;

import java.io.Serializable;

/**
 * A picture the board draws on, handed over as the "template" extra.
 */
public class Template implements Serializable {
    /**
     * Must stay serializable for the extra to be passed. Nothing checks it, so it may be null.
     */
    private final String path;

    public Template(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
