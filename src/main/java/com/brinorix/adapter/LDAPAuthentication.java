package com.brinorix.adapter;

import com.brinorix.interfaces.Authentication;

/**
 * Stand-in for authentication against an LDAP directory: no directory server can be had here,
 * so no one is authenticated this way. Pages only test whether it is the implementation in use
 * (people's names and groups then come from the directory and are read-only).
 */
public class LDAPAuthentication implements Authentication {
}
