/*
 * Empty class with no members; it declares nothing and holds no state.
 */
package ningbo.flutter_vallalix;

public class DataBindingTriggerClass {
}
