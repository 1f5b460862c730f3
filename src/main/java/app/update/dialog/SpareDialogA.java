/*
 * Declares an empty package-private class with no fields, methods or explicit constructors.
 */
package app.update.dialog;

class SpareDialogA {
    
}
