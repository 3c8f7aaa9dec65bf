package com.brinorix.adapter;

import com.brinorix.interfaces.Authentication;

/**
 * The built-in authentication: the application's own user store (the Person table). An
 * organisation may still name LDAP as its AUTHTYPE parameter.
 */
public class YFConfigAuthentication implements Authentication {
}
