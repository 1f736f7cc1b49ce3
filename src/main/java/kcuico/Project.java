/*
 * Empty marker type; its simple name can serve as a concept name.
 */
package kcuico;

public interface Project {
}
