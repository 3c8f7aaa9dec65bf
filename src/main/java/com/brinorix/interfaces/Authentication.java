package com.brinorix.interfaces;

/**
 * The way users are authenticated; BOFinder gives the implementation in use (looked up by this
 * interface's class name). Pages only ask which implementation it is.
 */
public interface Authentication {
}
