/*
 * Subclass of CluesDistributedList that adds no members of its own.
 */
package com.beldetor.filter.entity.common;

import com.beldetor.entity.CluesDistributedList;

public class FollowUpPeople  extends CluesDistributedList{

}
