/*
 * Holds one constant set of four uppercase language codes.
 */
package app.model;

import java.util.Set;

import app.containers.SetUtils;

public abstract class Languages {

    public static final Set LANGUAGES = SetUtils.setOf(new String[]{"EN", "GA", "MT", "ZH"});
}
