/*
 * Empty public class with no fields, methods or behavior.
 */
package dorretro.neonclasses;

public class DataBindingTriggerClass {
}
