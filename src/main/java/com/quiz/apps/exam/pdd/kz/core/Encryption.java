/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.quiz.apps.exam.pdd.kz.core;

public class Encryption {

}
