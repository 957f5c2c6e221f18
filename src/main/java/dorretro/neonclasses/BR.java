/*
 * Holds one data binding id constant, _all, with value 0.
 */
package dorretro.neonclasses;

public class BR {
    public static final int _all = 0;
}
