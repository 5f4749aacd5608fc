/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.vallalix.module_customer.network.model;

public class WorkOrderItem {
}
