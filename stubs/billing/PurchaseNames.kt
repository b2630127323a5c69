// OpenIAP's purchase model types (stand-ins in app.purchase) under the names the billing package uses.
package billing

/** A purchase waiting to be handed on. */
typealias PendingPurchase = app.purchase.Purchase

/** Details of a purchase where the user chose another billing system. */
typealias UserChoiceDetails = app.purchase.UserChoiceBillingDetails
