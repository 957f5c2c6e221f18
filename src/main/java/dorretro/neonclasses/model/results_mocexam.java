/*
 * Empty class with no fields or methods.
 */
package dorretro.neonclasses.model;

public class results_mocexam {
}
