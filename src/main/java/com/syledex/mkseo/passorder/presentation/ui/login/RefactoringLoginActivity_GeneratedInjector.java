/*
 * Declares the one method a Dagger component uses to inject the fields of a
 * RefactoringLoginActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.login;

public interface RefactoringLoginActivity_GeneratedInjector {
  void injectRefactoringLoginActivity(RefactoringLoginActivity refactoringLoginActivity);
}
