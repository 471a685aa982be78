/*
 * Stand-in for the downloader library's Extra: the details of a finished download, which no
 * caller here reads.
 */
package com.download.library;

public class Extra {
}
