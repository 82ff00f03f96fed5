/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant for code to reference.
 */
package org.quaretro.android.quaretro_blog;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="org.quaretro.android.quaretro_blog.permission.C2D_MESSAGE";
    }
}
