/*
 * Carries only the fields it inherits from ClueCommonRequest and adds none of its own.
 */
package com.beldetor.dto;

public class ClueAddRequest extends ClueCommonRequest {

}
