/*
 * Empty marker type with no members; its simple name can serve as a concept name.
 */
package owl;

public interface Thing {
}
